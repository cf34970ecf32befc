package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class ContactInfo extends BaseObservable {
	private String name;
	private String phone;
	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
		// Only property id 79 is notified. setName and setPhone instead refresh every binding
		// through notifyChange.
		notifyPropertyChanged(79);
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

	/** Upload key of the avatar just uploaded; UserInfoPresenter sends it with the nickname. */
	private String avatarKey;
	/** Preview path of the avatar just uploaded; UserInfoPresenter stores it on the user. */
	private String avatarPath;

	public String getAvatarKey() {
		return avatarKey;
	}

	public void setAvatarKey(String avatarKey) {
		this.avatarKey = avatarKey;
		notifyChange();
	}

	public String getAvatarPath() {
		return avatarPath;
	}

	public void setAvatarPath(String avatarPath) {
		this.avatarPath = avatarPath;
		notifyChange();
	}
}
