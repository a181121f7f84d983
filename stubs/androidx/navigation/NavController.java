// Stand-in for AndroidX NavController (outside library): shows the graph's destinations (fragments) in the nav host,
// moves along the graph's actions and goes back along its own back stack.
package androidx.navigation;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class NavController {
    private final FragmentActivity activity;
    private final int containerId;
    private int startDestination;
    /** Destination id -> fragment class name. */
    private final HashMap<Integer, String> destinations = new HashMap<>();
    /** Destination id -> (action id -> destination id); key 0 holds the graph's own (global) actions. */
    private final HashMap<Integer, HashMap<Integer, Integer>> actions = new HashMap<>();
    /** Destination ids, oldest first; the last is the one shown. */
    private final ArrayList<Integer> backStack = new ArrayList<>();
    private final BackCallback onBack = new BackCallback(this);

    NavController(FragmentActivity activity, int containerId, int graphId) {
        this.activity = activity;
        this.containerId = containerId;
        readGraph(activity.getResources(), graphId);
        activity.getOnBackPressedDispatcher().addCallback(activity, onBack);
    }

    private void readGraph(Resources resources, int graphId) {
        XmlResourceParser parser = resources.getXml(graphId);
        try {
            int current = 0;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && "fragment".equals(parser.getName())) {
                    current = 0;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("navigation".equals(tag)) {
                    // Every navigation element sets startDestination, and actions outside a
                    // fragment element all go under key 0, so nested graphs are not kept apart as
                    // the library keeps them; only fragment destinations are read.
                    startDestination = reference(parser, "startDestination");
                } else if ("fragment".equals(tag)) {
                    current = reference(parser, "id");
                    destinations.put(current, value(parser, "name"));
                } else if ("action".equals(tag)) {
                    HashMap<Integer, Integer> map = actions.get(current);
                    if (map == null) {
                        map = new HashMap<>();
                        actions.put(current, map);
                    }
                    // Only id and destination are read; popUpTo, launchSingleTop and argument
                    // defaults on an action are ignored.
                    map.put(reference(parser, "id"), reference(parser, "destination"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphId, e);
        } finally {
            parser.close();
        }
    }

    private static int reference(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String value(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    void start() {
        if (backStack.isEmpty()) {
            show(startDestination, null, false);
        }
    }

    /** Shows the action's destination with args as its arguments; back returns here. */
    public void navigate(int actionId, Bundle args) {
        Integer currentId = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        Integer destination = null;
        HashMap<Integer, Integer> own = currentId != null ? actions.get(currentId) : null;
        if (own != null) {
            destination = own.get(actionId);
        }
        if (destination == null && actions.get(0) != null) {
            destination = actions.get(0).get(actionId);
        }
        // The library would also take actionId as a destination id before failing; here only
        // action ids are found.
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + name(actionId)
                    + " cannot be found from the current destination " + (currentId != null ? name(currentId) : "none"));
        }
        show(destination, args, true);
    }

    /** Goes back to the previous destination; false when the start destination is shown. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        activity.getSupportFragmentManager().popBackStackImmediate();
        backStack.remove(backStack.size() - 1);
        onBack.mEnabled = backStack.size() > 1;
        return true;
    }

    private void show(int destinationId, Bundle args, boolean keepPrevious) {
        String className = destinations.get(destinationId);
        if (className == null) {
            throw new IllegalArgumentException("Navigation destination " + name(destinationId) + " is unknown to this NavController");
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(className, true, activity.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
        // Arguments are set as given, with no defaults from the graph merged in.
        fragment.setArguments(args);
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        transaction.doAddOp(containerId, fragment, null, 2);
        if (keepPrevious) {
            transaction.addToBackStack(String.valueOf(destinationId));
        }
        backStack.add(destinationId);
        onBack.mEnabled = backStack.size() > 1;
        transaction.commit();
    }

    private String name(int id) {
        try {
            return activity.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    private static final class BackCallback extends OnBackPressedCallback {
        private final NavController controller;

        BackCallback(NavController controller) {
            super(false);
            this.controller = controller;
        }

        @Override
        public void handleOnBackPressed() {
            controller.popBackStack();
        }
    }
}
