// Stand-in for the support library's FragmentStatePagerAdapter (shrunk name av): a(int) is a page's fragment, b() the page count.
package android.support.v4.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class av {
	private final z fragmentManager;

	public av(z fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public abstract k a(int position);

	public abstract int b();

	/** Creates the fragment of a page, attaches it to the activity and builds its view (the pager's call). */
	public View instantiateItem(ViewGroup container, int position) {
		k fragment = a(position);
		fragment.activity = fragmentManager.activity;
		fragment.a((Bundle) null);
		return fragment.a(LayoutInflater.from(container.getContext()), container, null);
	}
}
