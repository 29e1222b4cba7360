/*
 * Gives a host view's click action a custom spoken label: the constructor resolves the label text
 * from a string resource once, and populateNodeInfo lets the platform delegate fill the node
 * before attaching that labeled click action.
 */
package com.dortalor.android.datasourceadapter.mg;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.dortalor.android.datasourceadapter.y1.AccessibilityDelegateBase;
import com.dortalor.android.datasourceadapter.z1.AccessibilityAction;
import com.dortalor.android.datasourceadapter.z1.NodeInfo;

public abstract class ActionDelegate extends AccessibilityDelegateBase {

    public final AccessibilityAction action;

    public ActionDelegate(Context context, int actionRes) {
        action = new AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, context.getString(actionRes));
    }

    @Override
    public void populateNodeInfo(View host, NodeInfo nodeInfo) {
        // Platform defaults are filled in first, so the labeled action is added on top of them.
        platformDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
        nodeInfo.addAction(action);
    }
}
