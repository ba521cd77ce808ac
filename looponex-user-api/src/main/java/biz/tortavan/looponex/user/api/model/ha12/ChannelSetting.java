/*
 * Pairs an input range selection with a scaling form for one input channel. The no-arg constructor
 * leaves both null. The two-argument constructor or the setters fill them, and none of these check
 * the values.
 */
package biz.tortavan.looponex.user.api.model.ha12;

import biz.tortavan.looponex.user.api.model.ha12.type.InputRangeSelection;
import biz.tortavan.looponex.user.api.model.ha12.type.Scaling;

/**
 * 入力CH設定
 */
public class ChannelSetting {
    /**
     * 入力レンジ選択
     */
    private InputRangeSelection inputRangeSelection;
    /**
     * スケーリング形式
     */
    private Scaling scaling;

    /**
     * コンストラクタ
     */
    public ChannelSetting(){
    }

    /**
     * Stores both references as given and accepts null for either.
     */
    public ChannelSetting(InputRangeSelection inputRangeSelection, Scaling scaling) {
        this.inputRangeSelection = inputRangeSelection;
        this.scaling = scaling;
    }

    /**
     * 入力レンジ選択取得
     * @return 入力レンジ選択
     */
    public InputRangeSelection getInputRangeSelection() {
        return inputRangeSelection;
    }

    public void setInputRangeSelection(InputRangeSelection inputRangeSelection) {
        this.inputRangeSelection = inputRangeSelection;
    }

    public Scaling getScaling() {
        return scaling;
    }

    public void setScaling(Scaling scaling) {
        this.scaling = scaling;
    }
}
