// Stand-in for the material library's Slider: a platform SeekBar whose value range comes from the layout.
package views.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class Slider extends SeekBar {

	public Slider(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPosition(float value, boolean animate) {
		setProgress(Math.round(value));
	}

	/** Each change, by a drag or by setPosition, is reported with the old and new ratio and value. */
	public void setOnPositionChangeListener(final OnPositionChangeListener listener) {
		setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			private int oldValue = getProgress();

			@Override
			public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
				listener.onPositionChanged(Slider.this, ratio(oldValue), ratio(value), oldValue, value);
				oldValue = value;
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	private float ratio(int value) {
		return (value - getMin()) / (float) (getMax() - getMin());
	}
}
