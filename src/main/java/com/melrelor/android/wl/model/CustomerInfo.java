/*
 * Bindable, parcelable record of one customer or address-book entry: contact, company and bank
 * details, region names, ids and codes, flags, and market stall location. Fields leave through
 * writeToParcel and come back through the Parcel constructor, and those two must list every field
 * in the same order with the same read and write type, or each later field reads the wrong bytes.
 * Setters differ in notification: some call notifyChange, setRemark notifies a single property id,
 * and the rest only store the value, so bound views of those fields don't refresh on their own.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 客户信息
 */
public class CustomerInfo extends BaseObservable implements Parcelable{
	/**
	 * Starts at 0, the same value an int field would have anyway; it is the first value written to
	 * and read from the parcel.
	 */
	private int type = 0;// 客户类型
	private String name;// 收件人姓名
	private String phone;// 收件人电话
	private String company;// 企业名称
	private String address;// 收件人地址
	private String bankName;// 开户银行
	private String bankAccount;// 开户账号
	private String taxId;// 税号
	private String contact;// 联系人
	private String region;// 地区
	private String remark;// 备注
	private boolean verified;// 是否实名认证
	private boolean enabled;// 是否可用
	private String city;// 城市
	private String district;// 区/县
	private String street;// 街道
	private String zipCode;// 邮政编码
	private String website;// 网站
	private String sign;// 企业标志(签名)
	private String detail;// 详细地址
	/**
	 * Held as an int, unlike the String id fields, so it goes through writeInt and readInt and
	 * defaults to 0 rather than null.
	 */
	private int id;// 地址id
	private String province;// 省份名称
	private String provinceId;// 省份id
	private String provinceName;// 省份名称(地址簿)
	private String cityId;// 城市id
	private String cityName;// 城市名称(地址簿)
	private String districtId;// 区/县id
	private String areaId;// 区/县id(地址簿)
	private String areaName;// 区/县名称(地址簿)
	private String provinceCode;// 省份编码(地区字典)
	private String cityCode;// 城市编码(地区字典)
	private String districtCode;// 区/县编码(地区字典)
	/**
	 * Kept apart from provinceCode, cityCode and districtCode; setting those doesn't rebuild this
	 * value, so it must be set on its own.
	 */
	private String regionCode;// 地区编码: 省+市+区/县编码
	private String provinces;// 省市区名称
	private String fullAddress;// 完整地址(省市区)
	private String addressDetail;// 详细地址(地址簿)
	/**
	 * Because the field is named isDefault, its accessors are isDefault() and setDefault(boolean).
	 */
	private boolean isDefault;// 是否默认地址
	private boolean send;// 是否寄件人地址
	private String marketId;// 商场id
	private String marketName;// 商场名称
	private String floor;// 楼层
	private String stallNo;// 档口号

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
		notifyChange();
	}

	public int getType() {
		return type;
	}

	/**
	 * Stores without any notification, like setCompany, setBankName, setTaxId and every id, code
	 * and flag setter below; a view bound to these keeps its old value until something else
	 * triggers a refresh.
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Notifies one property id instead of all bindings; it is the only setter in this class that
	 * targets a single id.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
		notifyPropertyChanged(51);
	}

	public String getAddress() {
		return address;
	}

	/**
	 * notifyChange marks every property of the object changed, so each call rebinds all fields of
	 * any view bound to this object.
	 */
	public void setAddress(String address) {
		this.address = address;
		notifyChange();
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
		notifyChange();
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
		notifyChange();
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
		notifyChange();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		notifyChange();
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
		notifyChange();
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getTaxId() {
		return taxId;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
		notifyChange();
	}

	public boolean isVerified() {
		return verified;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
		notifyChange();
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
		notifyChange();
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
		notifyChange();
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
		notifyChange();
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
		notifyChange();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDistrictId() {
		return districtId;
	}

	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public String getProvinces() {
		return provinces;
	}

	public void setProvinces(String provinces) {
		this.provinces = provinces;
	}

	public String getFullAddress() {
		return fullAddress;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public boolean isSend() {
		return send;
	}

	public void setSend(boolean send) {
		this.send = send;
	}

	public String getMarketId() {
		return marketId;
	}

	public void setMarketId(String marketId) {
		this.marketId = marketId;
	}

	public String getMarketName() {
		return marketName;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getStallNo() {
		return stallNo;
	}

	public void setStallNo(String stallNo) {
		this.stallNo = stallNo;
	}

	/**
	 * Returning 0 states that the parcel holds no file descriptors, which fits since every field
	 * is a primitive or a String.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field in declaration order; the Parcel constructor reads them back in exactly
	 * this order, so adding a field means adding one write here and one read at the same position
	 * there.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.type);
		dest.writeString(this.name);
		dest.writeString(this.phone);
		dest.writeString(this.company);
		dest.writeString(this.address);
		dest.writeString(this.bankName);
		dest.writeString(this.bankAccount);
		dest.writeString(this.taxId);
		dest.writeString(this.contact);
		dest.writeString(this.region);
		dest.writeString(this.remark);
		// Booleans travel as one byte each: true becomes 1 and false becomes 0.
		dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
		dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
		dest.writeString(this.city);
		dest.writeString(this.district);
		dest.writeString(this.street);
		dest.writeString(this.zipCode);
		dest.writeString(this.website);
		dest.writeString(this.sign);
		dest.writeString(this.detail);
		// id is the only int besides type; writing it with any other method would shift every read
		// after it.
		dest.writeInt(this.id);
		dest.writeString(this.province);
		dest.writeString(this.provinceId);
		dest.writeString(this.provinceName);
		dest.writeString(this.cityId);
		dest.writeString(this.cityName);
		dest.writeString(this.districtId);
		dest.writeString(this.areaId);
		dest.writeString(this.areaName);
		dest.writeString(this.provinceCode);
		dest.writeString(this.cityCode);
		dest.writeString(this.districtCode);
		dest.writeString(this.regionCode);
		dest.writeString(this.provinces);
		dest.writeString(this.fullAddress);
		dest.writeString(this.addressDetail);
		dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
		dest.writeByte(this.send ? (byte) 1 : (byte) 0);
		dest.writeString(this.marketId);
		dest.writeString(this.marketName);
		dest.writeString(this.floor);
		dest.writeString(this.stallNo);
	}

	/**
	 * Needed because declaring the Parcel constructor removes Java's implicit no-argument one; new
	 * CustomerInfo() yields type 0, false flags and null strings.
	 */
	public CustomerInfo() {
	}

	/**
	 * Reads in the same order and with the same types as writeToParcel; being protected, it is
	 * reached from outside the package and subclasses only through CREATOR.
	 */
	protected CustomerInfo(Parcel in) {
		this.type = in.readInt();
		this.name = in.readString();
		this.phone = in.readString();
		this.company = in.readString();
		this.address = in.readString();
		this.bankName = in.readString();
		this.bankAccount = in.readString();
		this.taxId = in.readString();
		this.contact = in.readString();
		this.region = in.readString();
		this.remark = in.readString();
		// Any nonzero byte reads as true, so the 1 and 0 bytes written above return the original
		// flags.
		this.verified = in.readByte() != 0;
		this.enabled = in.readByte() != 0;
		this.city = in.readString();
		this.district = in.readString();
		this.street = in.readString();
		this.zipCode = in.readString();
		this.website = in.readString();
		this.sign = in.readString();
		this.detail = in.readString();
		this.id = in.readInt();
		this.province = in.readString();
		this.provinceId = in.readString();
		this.provinceName = in.readString();
		this.cityId = in.readString();
		this.cityName = in.readString();
		this.districtId = in.readString();
		this.areaId = in.readString();
		this.areaName = in.readString();
		this.provinceCode = in.readString();
		this.cityCode = in.readString();
		this.districtCode = in.readString();
		this.regionCode = in.readString();
		this.provinces = in.readString();
		this.fullAddress = in.readString();
		this.addressDetail = in.readString();
		this.isDefault = in.readByte() != 0;
		this.send = in.readByte() != 0;
		this.marketId = in.readString();
		this.marketName = in.readString();
		this.floor = in.readString();
		this.stallNo = in.readString();
	}

	/**
	 * Parcelable requires a public static field named CREATOR; the framework finds it by that name
	 * to rebuild instances, for example when reading a CustomerInfo extra from an Intent.
	 */
	public static final Parcelable.Creator<CustomerInfo> CREATOR = new Parcelable.Creator<CustomerInfo>() {
		@Override
		public CustomerInfo createFromParcel(Parcel source) {
			return new CustomerInfo(source);
		}

		@Override
		public CustomerInfo[] newArray(int size) {
			// Returns an array of the requested length with every slot null, for the caller to
			// fill.
			return new CustomerInfo[size];
		}
	};
}
