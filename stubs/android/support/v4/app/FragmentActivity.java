// Stand-in for the support library's FragmentActivity (shrunk names): an Activity whose e() is its fragment manager.
package android.support.v4.app;

import android.app.Activity;
import android.support.v4.a.z;

public class FragmentActivity extends Activity {

	/** The fragment manager, which attaches the pager's fragments to this activity. */
	public z e() {
		return new z(this);
	}
}
