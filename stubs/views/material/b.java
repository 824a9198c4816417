// Stand-in for the material library's Slider.OnPositionChangeListener (shrunk name b).
package views.material;

public interface b {
	void a(Slider view, float oldRatio, float newRatio, int oldValue, int newValue);
}
