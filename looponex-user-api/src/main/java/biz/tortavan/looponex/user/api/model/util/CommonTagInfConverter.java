/*
 * Builds user-API tag items from shared-model tag records by copying each field across one by one.
 * The list overload maps every element through the single-record overload, so the result keeps the
 * input's order and size. Most fields keep their names, but a few are renamed along the way.
 */
package biz.tortavan.looponex.user.api.model.util;

import biz.tortavan.looponex.common.model.SubsystemTagInf;
import biz.tortavan.looponex.user.api.model.SubsystemTagItemInf;

import java.util.List;
import java.util.stream.Collectors;

public class CommonTagInfConverter {
    // Commonトレンドタグ設定情報 →　HA12トレンドタグ (List)
    public static List<SubsystemTagItemInf> convertCommonTagInfToSubsystemTagInf(List<SubsystemTagInf> data) {
        // A null list throws NullPointerException here, while null elements become null entries in
        // the result.
        return data.stream()
                .map(v -> convertCommonTagInfToSubsystemTagInf(v))
                .collect(Collectors.toList());
    }

    // Commonトレンドタグ設定情報 →　HA12トレンドタグ (単独)
    public static SubsystemTagItemInf convertCommonTagInfToSubsystemTagInf(SubsystemTagInf data) {
        // Returning null lets the list overload pass null elements through without failing.
        if (data == null) return null;

        SubsystemTagItemInf tagInf = new SubsystemTagItemInf();

        tagInf.setId(data.getId());
        // The tag number becomes the item name.
        tagInf.setTagItemName(data.getTagNo());
        tagInf.setTagComment(data.getTagComment());
        tagInf.setSaveType(data.getSaveType());
        tagInf.setProcSeq(data.getProcSeq());

        tagInf.setJointAddr(data.getJointAddr());
        tagInf.setUnitNo(data.getUnitNo());
        tagInf.setSlotNo(data.getSlotNo());
        tagInf.setChanNo(data.getChanNo());
        tagInf.setDeviceType(data.getDeviceType());

        tagInf.setFuncBlkType(data.getFuncBlkType());
        tagInf.setConvertType(data.getConvertType());
        tagInf.setFormat(data.getFormat());
        tagInf.setDataType(data.getDataType());
        tagInf.setGain(data.getGain());
        tagInf.setBias(data.getBias());
        tagInf.setScaleHigh(data.getScaleHigh());
        tagInf.setScaleLow(data.getScaleLow());
        tagInf.setTagUnit(data.getTagUnit());
        tagInf.setUserFuncHaveFlg(data.getUserFuncHaveFlg());
        tagInf.setUserFunc(data.getUserFunc());

        tagInf.setSetStatus(data.getSetStatus());
        tagInf.setSetValue(data.getSetValue());
        // getSumVal, getOnct and getOntm feed setters ending in Flg; the values are copied
        // unchanged.
        tagInf.setSumValFlg(data.getSumVal());
        tagInf.setSumTimeUnit(data.getSumTimeUnit());
        tagInf.setOnctFlg(data.getOnct());
        tagInf.setOntmFlg(data.getOntm());
        tagInf.setLblComment(data.getLblComment());

        tagInf.setUpdUsr(data.getUpdUsr());
        tagInf.setUpdDate(data.getUpdDate());

        return tagInf;
    }
}
