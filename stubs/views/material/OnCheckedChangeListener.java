// Stand-in for the material library's Switch.OnCheckedChangeListener.
package views.material;

public interface OnCheckedChangeListener {
	void onCheckedChanged(Switch view, boolean checked);
}
