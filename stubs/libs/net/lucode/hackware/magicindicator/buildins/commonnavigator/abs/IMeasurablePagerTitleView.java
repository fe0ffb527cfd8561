// Stand-in for MagicIndicator's ...commonnavigator.abs.IMeasurablePagerTitleView: a title that
// reports the bounds of its text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
