/*
 * Holds a page of fund records: a total and the DatasBean entries in datas. Each entry has a
 * string no, two int codes capotalType and isIncome, a double amount, three operation strings and
 * a createDate string. Callers reach entries through getResponse().getDatas(), and each step there
 * is null until set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * One page of fund records.
 */
public class TransactionRecordResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * total is separate from datas.size(), and nothing here keeps the two equal. It reads 0 if
         * unset.
         */
        private int total;
        private List<DatasBean> datas;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String no;
            /**
             * The values of capotalType and isIncome are not defined here, and both read 0 when
             * unset. isIncome is an int, not a boolean, so callers must compare it with a number.
             */
            private int capotalType;
            private int isIncome;
            /**
             * amount is a double, so sums made from it carry floating-point rounding. For example,
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double amount;
            private String operationIcon;
            private String operationName;
            private String operationSource;
            /**
             * createDate is a plain string, and no parsing or format check happens here.
             */
            private String createDate;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public int getCapotalType() {
                return capotalType;
            }

            public void setCapotalType(int capotalType) {
                this.capotalType = capotalType;
            }

            public int getIsIncome() {
                return isIncome;
            }

            public void setIsIncome(int isIncome) {
                this.isIncome = isIncome;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getOperationIcon() {
                return operationIcon;
            }

            public void setOperationIcon(String operationIcon) {
                this.operationIcon = operationIcon;
            }

            public String getOperationName() {
                return operationName;
            }

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }

            public String getOperationSource() {
                return operationSource;
            }

            public void setOperationSource(String operationSource) {
                this.operationSource = operationSource;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
