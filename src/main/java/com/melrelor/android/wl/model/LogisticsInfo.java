/*
 * Bindable, parcelable record of a position (latitude, longitude, altitude), a speed, a total
 * amount and an ordered list of named node distances held in the nested LogisticsNode type.
 * writeToParcel and the Parcel constructor must keep the same order of values, and each node
 * parcels itself and is rebuilt through its own CREATOR.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class LogisticsInfo extends BaseObservable implements Parcelable{
	/**
	 * 纬度
	 */
	private double latitude;
	/**
	 * 经度
	 */
	private double longitude;
	/**
	 * 高度
	 */
	private double altitude;
	/**
	 * 当前速度
	 */
	private double speed;
	/**
	 * 合计金额
	 */
	private double totalAmount;
	/**
	 * 物流节点集合
	 */
	private List<LogisticsNode> nodes = new ArrayList<>();

	public double getLatitude() {
		return latitude;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
		dest.writeDouble(this.altitude);
		dest.writeDouble(this.speed);
		// writeList stores each node together with its class name, which is why the reading side
		// needs a class loader.
		dest.writeList(this.nodes);
	}

	public LogisticsInfo() {
	}

	protected LogisticsInfo(Parcel in) {
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
		this.altitude = in.readDouble();
		this.speed = in.readDouble();
		// readList appends into the list it is given, so a fresh empty list is created first.
		this.nodes = new ArrayList<LogisticsNode>();
		// LogisticsNode's class loader lets the parcel find the nested class and its CREATOR by
		// name.
		in.readList(this.nodes, LogisticsNode.class.getClassLoader());
	}

	public static final Parcelable.Creator<LogisticsInfo> CREATOR = new Parcelable.Creator<LogisticsInfo>() {
		@Override
		public LogisticsInfo createFromParcel(Parcel source) {
			return new LogisticsInfo(source);
		}

		@Override
		public LogisticsInfo[] newArray(int size) {
			return new LogisticsInfo[size];
		}
	};

	public static class LogisticsNode implements Parcelable {
		/**
		 * 物流节点名称
		 */
		private String name;
		/**
		 * 物流节点距离
		 */
		private double distance;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Name first, then distance; the Parcel constructor reads them in that order.
			dest.writeString(this.name);
			dest.writeDouble(this.distance);
		}

		protected LogisticsNode(Parcel in) {
			this.name = in.readString();
			this.distance = in.readDouble();
		}

		public static final Parcelable.Creator<LogisticsNode> CREATOR = new Parcelable.Creator<LogisticsNode>() {
			@Override
			public LogisticsNode createFromParcel(Parcel source) {
				return new LogisticsNode(source);
			}

			@Override
			public LogisticsNode[] newArray(int size) {
				return new LogisticsNode[size];
			}
		};
	}
}
