/*
 * Wraps a single operation mode. The no-arg constructor leaves it null until setOperationMode or
 * the one-argument constructor supplies it.
 */
package biz.tortavan.looponex.user.api.model.ha12;

import biz.tortavan.looponex.user.api.model.ha12.type.OperationMode;

/**
 * 動作パラメータ
 */
public class OperationParameter {
    /**
     * 動作モード
     */
    private OperationMode operationMode;

    /**
     * コンストラクタ
     */
    public OperationParameter(){
    }

    /**
     * コンストラクタ
     * @param operationMode 動作モード
     */
    public OperationParameter(OperationMode operationMode) {
        this.operationMode = operationMode;
    }

    /**
     * 動作モード取得
     * @return 動作モード
     */
    public OperationMode getOperationMode() {
        return operationMode;
    }

    /**
     * 動作モード設定
     * @param operationMode 動作モード
     */
    public void setOperationMode(OperationMode operationMode) {
        this.operationMode = operationMode;
    }
}
