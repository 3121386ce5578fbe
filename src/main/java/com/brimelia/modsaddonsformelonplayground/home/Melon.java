/*
 * Plain data holder with three public lists of entries; each inner class carries description,
 * preview, resource and title strings. The three entry types have identical fields but are
 * distinct non-static inner classes.
 */
package com.brimelia.modsaddonsformelonplayground.home;

import java.util.ArrayList;

public  class Melon {
    class Tanks_melon{
        public String description;
        public String preview;
        public String resource;
        public String title;
    }
    class People_melon{
        public String description;
        public String preview;
        public String resource;
        public String title;
    }
    class Weapons_melon{
        public String description;
        public String preview;
        public String resource;
        public String title;
    }
    public ArrayList<Tanks_melon> tanks_melon;
    public ArrayList<People_melon> people_melon;
    public ArrayList<Weapons_melon> weapons_melon;

}
