// Stand-in for the support library's FragmentManager (shrunk name z): it attaches fragments to its activity.
package android.support.v4.a;

import android.support.v4.app.FragmentActivity;

public class z {
	final FragmentActivity activity;

	public z(FragmentActivity activity) {
		this.activity = activity;
	}
}
