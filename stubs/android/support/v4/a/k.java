// Stand-in for the support library's Fragment (shrunk name k): arguments, its activity, a create step and a view.
package android.support.v4.a;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class k {
	FragmentActivity activity;
	private Bundle arguments;

	/** onCreateView */
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	/** onCreate */
	public void a(Bundle savedInstanceState) {
	}

	/** getActivity */
	public final FragmentActivity i() {
		return activity;
	}

	/** getArguments */
	public final Bundle g() {
		return arguments;
	}

	/** setArguments */
	public void g(Bundle arguments) {
		this.arguments = arguments;
	}
}
