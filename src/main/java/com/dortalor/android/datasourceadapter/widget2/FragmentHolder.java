package com.dortalor.android.datasourceadapter.widget2;

public interface FragmentHolder {
}
