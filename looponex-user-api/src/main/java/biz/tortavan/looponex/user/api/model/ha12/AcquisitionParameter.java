package biz.tortavan.looponex.user.api.model.ha12;

import biz.tortavan.looponex.user.api.model.ha12.type.AcquisitionOperationMode;

/**
* 集録パラメータ
*/
public class AcquisitionParameter {
   /**
    * 集録周期
    */
   private int acquisitionCycle;
   /**
    * 集録動作
    */
   private AcquisitionOperationMode acquisitionOperationMode;
   /**
    * 集録ポイント
    */
   private long acquisitionPoints;

   /**
    * コンストラクタ
    */
   public AcquisitionParameter(){
   }

   /**
    * コンストラクタ
    * @param acquisitionCycle 集録周期
    * @param acquisitionOperationMode 集録動作
    * @param acquisitionPoints 集録ポイント
    */
   public AcquisitionParameter(int acquisitionCycle, AcquisitionOperationMode acquisitionOperationMode, long acquisitionPoints) {
       // Values are stored as given with no range check; a decoded card reads cycle 10, REPETITIVE
       // and 1000 points.
       this.acquisitionCycle = acquisitionCycle;
       this.acquisitionOperationMode = acquisitionOperationMode;
       this.acquisitionPoints = acquisitionPoints;
   }

   /**
    * 集録周期取得
    * @return 集録周期
    */
   public int getAcquisitionCycle() {
       return acquisitionCycle;
   }

   /**
    * 集録周期設定
    * @param acquisitionCycle 集録周期
    */
   public void setAcquisitionCycle(int acquisitionCycle) {
       this.acquisitionCycle = acquisitionCycle;
   }

   /**
    * 集録動作取得
    * @return 集録動作
    */
   public AcquisitionOperationMode getAcquisitionOperationMode() {
       // Null after the no-arg constructor until set, while cycle and points start at 0.
       return acquisitionOperationMode;
   }

   /**
    * 集録動作設定
    * @param acquisitionOperationMode 集録動作
    */
   public void setAcquisitionOperationMode(AcquisitionOperationMode acquisitionOperationMode) {
       this.acquisitionOperationMode = acquisitionOperationMode;
   }

   /**
    * 集録ポイント取得
    * @return 集録ポイント
    */
   public long getAcquisitionPoints() {
       return acquisitionPoints;
   }

   /**
    * 集録ポイント設定
    * @param acquisitionPoints 集録ポイント
    */
   public void setAcquisitionPoints(long acquisitionPoints) {
       this.acquisitionPoints = acquisitionPoints;
   }
}
