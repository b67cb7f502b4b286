/*
 * Describes the body of a reconciliation callback: identifiers, an applying date and a status,
 * then separate draw and pay lists, where each entry groups detail records under one company
 * account. Bean Validation checks the @NotNull fields and follows @Valid down to every
 * ReconcileData and ReconcileDetailData element.
 */
package cn.norvilix.paycenter.interf.dto.reconcile;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ReconcileCallbackReq {

    @NotNull(message = "reconcileFlowNo不能为空")
    private String reconcileFlowNo;

    @NotNull(message = "appId不能为空")
    private String appId;

    @NotNull(message = "applyDt不能为空")
    private String applyDt;

    @NotNull(message = "status不能为空")
    private Integer status;

    @Valid
    private List<ReconcileData> drawReconcileData;

    @Valid
    private List<ReconcileData> payReconcileData;

    @Data
    public static class ReconcileDetailData {
        @NotNull(message = "reqFlowNo不能为空")
        private String reqFlowNo;

        private String settleDt;

        @NotNull(message = "bankCardNo不能为空")
        private String bankCardNo;

        @NotNull(message = "certNo不能为空")
        private String certNo;

        @NotNull(message = "custName不能为空")
        private String custName;

        @NotNull(message = "amount不能为空")
        private Long amount;

        @NotNull(message = "status不能为空")
        private Integer status;

    }

    @Data
    public static class ReconcileData {
        @NotNull(message = "compAccountNo不能为空")
        private String compAccountNo;

        @Valid
        private List<ReconcileDetailData> reconcileData;
    }

}
