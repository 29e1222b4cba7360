/*
 * Click callback given both the VideoContainer and the clicked View.
 */
package com.dortalor.android.datasourceadapter.video;

import android.view.View;

public interface ClickListener {
    void onClick(VideoContainer videoContainer, View view);
}
