// Stand-in for the material library's Slider.OnPositionChangeListener.
package views.material;

public interface OnPositionChangeListener {
	void onPositionChanged(Slider view, float oldRatio, float newRatio, int oldValue, int newValue);
}
