/*
 * Starts the app from its launcher after StandIns.start(). It then prints the tab titles, each
 * manual tile with its update count and the visible rows of four lists. Last, it draws the
 * window's decor view into a bitmap and saves it as a PNG. The texts helper flattens a view tree
 * into one line, so hidden views are left out of both the tab and the list output.
 */
package com.cytario.emt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): starts the app from its launcher, prints what the main screen
 * shows and saves a screenshot of it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StandIns.start();
        MainActivity main = Launch.start();
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        System.out.println("TABS: " + texts(tabs));
        // tiles and counts are paired by index, as are names and lists below, so an entry added to
        // one array needs its partner at the same position.
        int[] tiles = {R.id.viewGeneral, R.id.viewAdult, R.id.viewPediatric, R.id.viewOperations, R.id.viewProcedures, R.id.viewMCI};
        int[] counts = {R.id.general_update_count, R.id.adult_update_count, R.id.pediatric_update_count,
                R.id.operations_update_count, R.id.procedures_update_count, R.id.mci_update_count};
        for (int i = 0; i < tiles.length; i++) {
            System.out.println("MANUAL TILE: " + ((TextView) main.findViewById(tiles[i])).getText()
                    + " (" + ((TextView) main.findViewById(counts[i])).getText() + " new or updated)");
        }
        String[] names = {"REFERENCES", "MULTIMEDIA", "ED-INFO", "CONTACTS"};
        int[] lists = {R.id.listViewUtilities, R.id.listViewMultimedia, R.id.listViewInfo, R.id.listViewContacts};
        for (int i = 0; i < lists.length; i++) {
            ListView list = main.findViewById(lists[i]);
            ListAdapter adapter = list.getAdapter();
            // Each row is built by the adapter with no recycled view, and rows whose visible text
            // is empty are not printed.
            for (int row = 0; row < adapter.getCount(); row++) {
                String text = texts(adapter.getView(row, null, list));
                if (!text.isEmpty()) {
                    System.out.println(names[i] + " ROW: " + text);
                }
            }
        }
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which must be nonzero for createBitmap,
        // and NATIVE graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: target/main-screen.png");
    }

    /** The visible texts of a view and its children, joined with " | ". */
    private static String texts(View view) {
        // A GONE or INVISIBLE view gives an empty string, so its whole subtree is left out. For
        // example, a group holding "ADULT", a hidden count and "3" gives "ADULT | 3".
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView, including subclasses such as Button, ends the descent with its trimmed text.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    out.append(out.length() > 0 ? " | " : "").append(text);
                }
            }
        }
        return out.toString();
    }
}
