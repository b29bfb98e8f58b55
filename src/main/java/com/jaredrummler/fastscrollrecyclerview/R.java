package com.jaredrummler.fastscrollrecyclerview;

public final class R {
	public static final class attr {
		public static final int fastScrollAlwaysEnabled = 0x7f0400d0;
		public static final int fastScrollHideDelay = 0x7f0400d2;
		public static final int fastScrollPopupBackgroundColor = 0x7f0400d5;
		public static final int fastScrollPopupPadding = 0x7f0400d6;
		public static final int fastScrollPopupTextColor = 0x7f0400d7;
		public static final int fastScrollTextSize = 0x7f0400d8;
		public static final int fastScrollThumbActiveColor = 0x7f0400d9;
		public static final int fastScrollThumbCurvatureEnabled = 0x7f0400da;
		public static final int fastScrollThumbInactiveColor = 0x7f0400db;
		public static final int fastScrollTrackColor = 0x7f0400dc;
		public static final int layoutManager = 0x7f040110;
		public static final int reverseLayout = 0x7f04018f;
		public static final int spanCount = 0x7f0401ad;
		public static final int stackFromEnd = 0x7f0401b3;
	}

	public static final class dimen {
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700a9;

		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700aa;

		public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ab;

		public static final int fastscroll_popup_default_padding = 0x7f07009c;
		public static final int fastscroll_popup_text_size = 0x7f07009d;

		public static final int fastscroll_thumb_height = 0x7f07009e;
		public static final int fastscroll_thumb_max_width = 0x7f07009f;
		public static final int fastscroll_thumb_min_width = 0x7f0700a0;
		public static final int fastscroll_thumb_touch_inset = 0x7f0700a1;
	}

	public static final class drawable {
		public static final int fastscroll_popup_bg = 0x7f0800e3;
	}

	public static final class id {
		public static final int item_touch_helper_previous_elevation = 0x7f0900b9;
	}

	public static final class color {
		public static final int fastscroll_thumb_active_color = 0x7f060053;
		public static final int fastscroll_thumb_inactive_color = 0x7f060054;
	}

	public static final class styleable {
		public static final int[] FastScrollRecyclerView = { 0x7f0400d0, 0x7f0400d2, 0x7f0400d5, 0x7f0400d6, 0x7f0400d7, 0x7f0400d8,
				0x7f0400d9, 0x7f0400da, 0x7f0400db, 0x7f0400dc };
		public static final int FastScrollRecyclerView_fastScrollAlwaysEnabled = 0;
		public static final int FastScrollRecyclerView_fastScrollHideDelay = 1;
		public static final int FastScrollRecyclerView_fastScrollPopupBackgroundColor = 2;
		public static final int FastScrollRecyclerView_fastScrollPopupPadding = 3;
		public static final int FastScrollRecyclerView_fastScrollPopupTextColor = 4;
		public static final int FastScrollRecyclerView_fastScrollTextSize = 5;
		public static final int FastScrollRecyclerView_fastScrollThumbActiveColor = 6;
		public static final int FastScrollRecyclerView_fastScrollThumbCurvatureEnabled = 7;
		public static final int FastScrollRecyclerView_fastScrollThumbInactiveColor = 8;
		public static final int FastScrollRecyclerView_fastScrollTrackColor = 9;

		public static final int[] RecyclerView = { 0x010100c4, 0x010100f1, 0x7f0400d1, 0x7f0400d3, 0x7f0400d4, 0x7f0400dd, 0x7f0400de,
				0x7f040110, 0x7f04018f, 0x7f0401ad, 0x7f0401b3 };
		public static final int RecyclerView_android_descendantFocusability = 1;
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_fastScrollEnabled = 2;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
		public static final int RecyclerView_layoutManager = 7;
		public static final int RecyclerView_reverseLayout = 8;
		public static final int RecyclerView_spanCount = 9;
		public static final int RecyclerView_stackFromEnd = 10;
	}

}
