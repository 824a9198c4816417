// Stand-in for the support library's ViewPager (shrunk name ap): shows one page's fragment view at a time, no swiping.
package android.support.v4.h;

import android.content.Context;
import android.support.v4.a.av;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ap extends FrameLayout {
	private av adapter;
	private az listener;
	private int currentItem;

	public ap(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(av adapter) {
		this.adapter = adapter;
		show(0);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Keeps the item within the pages; a new page is shown and reported to the listener. */
	public void setCurrentItem(int item) {
		item = Math.max(0, Math.min(item, adapter.b() - 1));
		if (item == currentItem) {
			return;
		}
		show(item);
		if (listener != null) {
			listener.a(item);
		}
	}

	/** setOnPageChangeListener */
	public void a(az listener) {
		this.listener = listener;
	}

	private void show(int item) {
		currentItem = item;
		removeAllViews();
		addView(adapter.instantiateItem(this, item));
	}
}
