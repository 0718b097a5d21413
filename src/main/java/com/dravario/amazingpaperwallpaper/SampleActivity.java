/*
 * Shows the activity_zip layout, fills a list of five download links, then parses an inline JSON
 * object with Gson into a Links model and logs each string in its links array.
 */
package com.dravario.amazingpaperwallpaper;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.GsonBuilder;
import com.dravario.amazingpaperwallpaper.model.Links;

import java.util.ArrayList;

public class SampleActivity extends AppCompatActivity {

    private ArrayList downloadLinks = new ArrayList<>();

    /**
     * Resets the field to a fresh list, adds five download links in a fixed order and returns the
     * same list the field now holds; duplicate entries are kept as they stand.
     */
    private ArrayList buildDownloadLinks() {
        this.downloadLinks.clear();
        this.downloadLinks = new ArrayList();
        this.downloadLinks.add("https://drive.google.com/u/1/uc?id=19pLNqz7Po6lQWsTTLuu75_kHvjlYRw9P&export=download");
        this.downloadLinks.add("https://drive.google.com/uc?id=1-BDv11Gi2JTI8SqS7ZYQ9qXhhHEzB8dG&export=download");
        this.downloadLinks.add("https://drive.google.com/u/1/uc?id=1-9LVDwAGHeTMFFnBUVfbO5LTJM9iFHth&export=download");
        this.downloadLinks.add("https://drive.google.com/uc?id=1-BDv11Gi2JTI8SqS7ZYQ9qXhhHEzB8dG&export=download");
        this.downloadLinks.add("https://drive.google.com/uc?id=1-GeMCNCN-BbtTPNxzIDOrKikE9fZIZvS&export=download");
        return this.downloadLinks;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_zip);

        buildDownloadLinks();

        // A JSON object whose links key holds an array of three image URL strings, the shape Gson
        // maps onto the Links class.
        String linkJSON="{\n" +
                "\"links\":[    \n" +
                "  \"https://images.unsplash.com/photo-1618042164219-62c820f10723?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=687&q=80\",\n" +
                "  \"https://images.unsplash.com/photo-1616225372747-5b3894991eee?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxzZWFyY2h8M3x8dW5zcGFsc2h8ZW58MHx8MHx8&auto=format&fit=crop&w=500&q=60\",\n" +
                "  \"https://images.unsplash.com/photo-1615122131340-354f40914720?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxzZWFyY2h8OXx8dW5zcGFsc2h8ZW58MHx8MHx8&auto=format&fit=crop&w=500&q=60\"\n" +
                "]\n" +
                "}";

        GsonBuilder gson=new GsonBuilder();
        Links linksList=gson.create().fromJson(linkJSON,Links.class);
        // Each element is cast to String and logged at error level under the JSON LINKS tag, so
        // the three entries above give three log lines.
        for(int i=0; i<linksList.getLinks().size();i++){
            Log.e("JSON LINKS",(String) linksList.getLinks().get(i));
        }
    }
}
