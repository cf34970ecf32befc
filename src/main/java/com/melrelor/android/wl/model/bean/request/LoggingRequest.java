/*
 * Mutable holder for one log record: twelve String fields, each with a plain getter and setter and
 * no validation. Every field starts null and stays null until set. Nothing here is computed or
 * formatted, so dates, stack traces and version numbers must already be strings when passed in.
 * Callers fill it field by field in any order.
 */
package com.melrelor.android.wl.model.bean.request;

public class LoggingRequest {

    /**
     * Stored as text with no date type or format enforced, so the caller chooses the string form.
     */
    private String CreateDate;
    private String Page;
    private String Parms;
    private String DetailInfo;
    private String DeviceType;
    private String DeviceNetType;
    private String LoginName;
    private String ClientId;
    private String StackInfo;
    private String InterfaceUrl;
    private String Version;
    private String OperationSystem;

    public String getLoginName() {
        return LoginName;
    }

    /**
     * The capitalized field and the lowercase parameter are distinct identifiers, so this
     * assignment needs no this. prefix. Renaming the parameter to match the field would make it
     * assign to itself.
     */
    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getPage() {
        return Page;
    }

    public void setPage(String page) {
        Page = page;
    }

    public String getParms() {
        return Parms;
    }

    public void setParms(String parms) {
        Parms = parms;
    }

    public String getDetailInfo() {
        return DetailInfo;
    }

    public void setDetailInfo(String detailInfo) {
        DetailInfo = detailInfo;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getDeviceNetType() {
        return DeviceNetType;
    }

    public void setDeviceNetType(String deviceNetType) {
        DeviceNetType = deviceNetType;
    }

    public String getStackInfo() {
        return StackInfo;
    }

    public void setStackInfo(String stackInfo) {
        StackInfo = stackInfo;
    }

    public String getInterfaceUrl() {
        return InterfaceUrl;
    }

    public void setInterfaceUrl(String interfaceUrl) {
        InterfaceUrl = interfaceUrl;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getOperationSystem() {
        return OperationSystem;
    }

    public void setOperationSystem(String operationSystem) {
        OperationSystem = operationSystem;
    }
}
