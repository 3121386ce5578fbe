/*
 * Shows one catalogue entry: its title, its description and a preview image that Glide loads. Its
 * download button queues the entry's resource URL with the system DownloadManager, saved under the
 * public Downloads folder. The no-argument Show_item reads the tank picked in Melon_Activity.
 * People_Download overrides it to read the picked person, and both feed the four-string Show_item.
 */
package com.brimelia.modsaddonsformelonplayground.home;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brimelia.modsaddonsformelonplayground.R;
import com.bumptech.glide.Glide;

public class Download_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        Show_item();
    }

    protected void Show_item() {
        // Melon_Activity.selected_tank must be set before this screen starts, or reading its
        // fields throws a NullPointerException.
        Melon.Tanks_melon tank = Melon_Activity.selected_tank;
        Show_item(tank.title, tank.description, tank.preview, tank.resource);
    }

    protected void Show_item(String title, String description, String preview, String resource) {
        ((TextView) findViewById(R.id.title_download)).setText(title);
        ((TextView) findViewById(R.id.description_download)).setText(description);
        Glide.with(this).load(preview).into((ImageView) findViewById(R.id.preview_download));
        findViewById(R.id.download).setOnClickListener(view -> {
            // The title is used both as the notification title and as the saved file name, so a
            // "Light Tank" entry is saved to Downloads/Light Tank.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(resource)).setTitle(title)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            Toast.makeText(this, "Download started", Toast.LENGTH_SHORT).show();
        });
    }
}
