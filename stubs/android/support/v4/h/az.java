// Stand-in for the support library's ViewPager.OnPageChangeListener (shrunk name az).
package android.support.v4.h;

public interface az {
	/** onPageSelected */
	void a(int position);

	/** onPageScrolled */
	void a(int position, float positionOffset, int positionOffsetPixels);

	/** onPageScrollStateChanged */
	void b(int state);
}
