/*
 * Download screen for a people entry: it reuses Download_Activity's layout and button but reads
 * Melon_Activity.selected_people.
 */
package com.brimelia.modsaddonsformelonplayground.home;

public class People_Download extends Download_Activity {

    @Override
    protected void Show_item() {
        Melon.People_melon people = Melon_Activity.selected_people;
        Show_item(people.title, people.description, people.preview, people.resource);
    }
}
