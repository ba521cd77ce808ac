package biz.tortavan.looponex.user.api.model.ha12;

import biz.tortavan.looponex.user.api.model.ha12.type.AcquisitionTarget;

/**
 * chレジスタ
 */
public class Channel {
    /**
     * With the no-arg constructor, the object fields start null and the numeric limits start at 0
     * and 0.0 until they are set.
     */
    private AcquisitionTarget acquisitionTarget;
    private ChannelSetting channelSetting;
    /**
     * The int upper and lower limits are a separate pair from the double scalingHigh and
     * scalingLow below. Swapping one pair for the other changes meaning without a compile error.
     */
    private int scalingUpperLimit;
    private int scalingLowerLimit;
    private String tagName;
    private double scalingHigh;
    private double scalingLow;
    private String unit;
    private String comment;
    private String jointAddr;

    /**
     * コンストラクタ
     */
    public Channel(){
    }

    /**
     * コンストラクタ
     * @param acquisitionTarget 入力CH
     * @param channelSetting 入力レンジ
     * @param scalingUpperLimit 上限値
     * @param scalingLowerLimit 下限値
     * @param tagName 入力イメージメモリ用タグ名称
     * @param scalingHigh スケーリング上限値
     * @param scalingLow スケーリング下限値
     * @param unit 単位
     * @param comment コメント
     * @param jointAddr 接続先アドレス
     */
    public Channel(AcquisitionTarget acquisitionTarget, ChannelSetting channelSetting, int scalingUpperLimit, int scalingLowerLimit, String tagName, double scalingHigh, double scalingLow, String unit, String comment, String jointAddr) {
        // Each field is stored exactly as given. Nothing here checks that an upper value exceeds
        // its lower value or that a reference is non-null.
        this.acquisitionTarget = acquisitionTarget;
        this.channelSetting = channelSetting;
        this.scalingUpperLimit = scalingUpperLimit;
        this.scalingLowerLimit = scalingLowerLimit;
        this.tagName = tagName;
        this.scalingHigh = scalingHigh;
        this.scalingLow = scalingLow;
        this.unit = unit;
        this.comment = comment;
        this.jointAddr = jointAddr;
    }

    /**
     * 入力CH取得
     * @return 入力CH
     */
    public AcquisitionTarget getAcquisitionTarget() {
        return acquisitionTarget;
    }

    /**
     * 入力CH設定
     * @param acquisitionTarget 入力CH
     */
    public void setAcquisitionTarget(AcquisitionTarget acquisitionTarget) {
        this.acquisitionTarget = acquisitionTarget;
    }

    /**
     * 入力レンジ取得
     * @return 入力レンジ
     */
    public ChannelSetting getChannelSetting() {
        // This returns the held ChannelSetting itself. Because it is mutable, changes made through
        // it are seen by this Channel.
        return channelSetting;
    }

    /**
     * 入力レンジ設定
     * @param channelSetting 入力レンジ
     */
    public void setChannelSetting(ChannelSetting channelSetting) {
        this.channelSetting = channelSetting;
    }

    /**
     * 上限値取得
     * @return 入力上限値
     */
    public int getScalingUpperLimit() {
        return scalingUpperLimit;
    }

    /**
     * 上限値設定
     * @param scalingUpperLimit 入力上限値
     */
    public void setScalingUpperLimit(int scalingUpperLimit) {
        this.scalingUpperLimit = scalingUpperLimit;
    }

    /**
     * 入力下限値
     * @return 入力下限値
     */
    public int getScalingLowerLimit() {
        return scalingLowerLimit;
    }

    /**
     * 下限値設定
     * @param scalingLowerLimit 入力下限値
     */
    public void setScalingLowerLimit(int scalingLowerLimit) {
        this.scalingLowerLimit = scalingLowerLimit;
    }

    /**
     * 入力イメージメモリ用タグ名取得
     * @return 入力イメージメモリ用タグ名
     */
    public String getTagName() {
        return tagName;
    }

    /**
     * 入力イメージメモリ用タグ名設定
     * @param tagName 入力イメージメモリ用タグ名
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * スケーリング上限値取得
     * @return スケーリング上限値
     */
    public double getScalingHigh() {
        // There is no link to scalingUpperLimit here; each value is read and written on its own.
        return scalingHigh;
    }

    /**
     * スケーリング上限値設定
     * @param scalingHigh スケーリング上限値
     */
    public void setScalingHigh(double scalingHigh) {
        this.scalingHigh = scalingHigh;
    }

    /**
     * スケーリング下限値取得
     * @return スケーリング下限値
     */
    public double getScalingLow() {
        return scalingLow;
    }

    /**
     * スケーリング下限値設定
     * @param scalingLow スケーリング下限値
     */
    public void setScalingLow(double scalingLow) {
        this.scalingLow = scalingLow;
    }

    /**
     * 単位取得
     * @return 単位
     */
    public String getUnit() {
        return unit;
    }

    /**
     * 単位設定
     * @param unit 単位
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * コメント取得
     * @return コメント
     */
    public String getComment() {
        return comment;
    }

    /**
     * コメント設定
     * @param comment コメント
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 接続先アドレス
     * @return 接続先アドレスを返す
     */
    public String getJointAddr() {
        return jointAddr;
    }

    /**
     * 接続先アドレス設定
     * @param jointAddr 接続先アドレス
     */
    public void setJointAddr(String jointAddr) {
        this.jointAddr = jointAddr;
    }
}
