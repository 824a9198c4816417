// Stand-in for the material library's Switch: the platform Switch with the material listener type
// (named in full, since the platform's nested OnCheckedChangeListener hides it here).
package views.material;

import android.content.Context;
import android.util.AttributeSet;

public class Switch extends android.widget.Switch {

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCheckedChangeListener(final views.material.OnCheckedChangeListener listener) {
		super.setOnCheckedChangeListener((button, checked) -> listener.onCheckedChanged(this, checked));
	}
}
