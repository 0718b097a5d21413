// Stand-in for the page indicator library's options (the library is not served here).
package indicator;

/** How an IndicatorView draws: dot colours and size, and how many pages there are. */
public class IndicatorOptions {
    int checkedColor;
    int normalColor;
    float sliderHeight;
    float sliderWidth;
    int indicatorStyle;
    int slideMode;
    int pageCount;

    public void setSliderColors(int checkedColor, int normalColor) {
        this.checkedColor = checkedColor;
        this.normalColor = normalColor;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getColor(boolean checked) {
        return checked ? checkedColor : normalColor;
    }

    public float getSliderWidth() {
        return sliderWidth;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }
}
