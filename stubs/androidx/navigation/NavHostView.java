// Stand-in for AndroidX NavHostFragment's container (outside library): the view in which the navigation graph's
// destinations are shown. Its graph is given by the layout attribute app:navGraph.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public class NavHostView extends FrameLayout {
    final int graphId;
    NavController controller;

    public NavHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int graph = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("navGraph".equals(attrs.getAttributeName(i))) {
                    graph = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        this.graphId = graph;
    }

    /** Gives every nav host in the activity's content its controller, which shows the start destination. */
    public static void attachAll(FragmentActivity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            attach(activity, content);
        }
    }

    private static void attach(FragmentActivity activity, View view) {
        if (view instanceof NavHostView) {
            NavHostView host = (NavHostView) view;
            if (host.controller == null && host.graphId != 0) {
                if (host.getId() == View.NO_ID) {
                    host.setId(View.generateViewId());
                }
                host.controller = new NavController(activity, host.getId(), host.graphId);
                host.controller.start();
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(activity, group.getChildAt(i));
            }
        }
    }

    static NavHostView find(View view) {
        if (view instanceof NavHostView && ((NavHostView) view).controller != null) {
            return (NavHostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NavHostView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static NavHostView find(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        return content != null ? find(content) : null;
    }
}
