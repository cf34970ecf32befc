package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class VehicleInfoModel extends BaseObservable {

    private String routeCode;
    /**
     * Departure and arrival times are plain strings; nothing here parses or checks their format.
     */
    private String departureTime;
    /**
     * startCity, endCity and driverName have no setters here, so their getters always return null.
     */
    private String startCity;
    private String endCity;
    private String arrivalTime;
    private String carrier;
    private String vehicleType;
    private String driverName;
    private String plateNumber;
    private String driverPhone;
    private String status;
    /**
     * capacity and seatCount stay 0 until their setters run.
     */
    private double  capacity;
    private int seatCount;
    public String getStatus() {
        return status;
    }

    /**
     * Id 140 is also notified by ConsignmentModel.setCity and ArticleModel.setVoucherNo.
     */
    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(140);
    }

    /**
     * 班车 定时发车时间
     */
    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
        // Id 100 is also notified by ConsignmentModel.setPhone.
        notifyPropertyChanged(100);
    }

    /**
     * 班车 实际到车时间
     */
    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
        notifyPropertyChanged(15);
    }

    /**
     * 联系话机
     */
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        // Id 13 is also notified by ConsignmentModel.setRemark.
        notifyPropertyChanged(13);
    }

    public String getRouteCode() {
        return routeCode;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getStartCity() {
        return startCity;
    }

    /**
     * 路线代码
     */
    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
        notifyPropertyChanged(36);
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * 车型描述
     */
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
        notifyPropertyChanged(134);
    }

    public String getCarrier() {
        return carrier;
    }

    /**
     * 承运商
     */
    public void setCarrier(String carrier) {
        this.carrier = carrier;
        notifyPropertyChanged(16);
    }

    /**
     * 车牌号码
     */
    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        // Id 122 is also notified by ConsignmentModel.setSenderName.
        notifyPropertyChanged(122);
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
        notifyPropertyChanged(2);
    }


    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
        // The seat count is stored as given; zero and negative values are not rejected.
        notifyPropertyChanged(142);
    }

    public String getDriverName() {
        return driverName;
    }
}
