// Stand-in for the ad service's AdSize under its shrunk name, as the chooser screens use it.
package com.google.android.gms.ads;

public final class f {
	public static final AdSize g = AdSize.g;
}
