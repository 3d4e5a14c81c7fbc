package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager that activity_viewpager.xml declares. A page that can scroll horizontally, such as a
 * zoomed TouchImage_Activity, takes the drag instead of the pager (ViewPager.canScroll asks it).
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
