/*
 * Holds a menu's id and name as Gson reads them from menu_id and menu_name. writeToParcel and the
 * Parcel constructor move the same two strings, and Android uses CREATOR to rebuild the object on
 * the receiving side.
 */
package io.vov.bethattv.network.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One menu of the guide; travels between screens as the "menu" extra.
 */
public class MenuInfo implements Parcelable {
    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("menu_name")
    @Expose
    private String menuName;

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the name, and the Parcel constructor reads them in this order.
        // Changing the order on one side only would swap the two values.
        dest.writeString(menuId);
        dest.writeString(menuName);
    }

    protected MenuInfo(Parcel in) {
        this.menuId = in.readString();
        this.menuName = in.readString();
    }

    public static final Parcelable.Creator<MenuInfo> CREATOR = new Parcelable.Creator<MenuInfo>() {
        @Override
        public MenuInfo createFromParcel(Parcel source) {
            return new MenuInfo(source);
        }

        @Override
        public MenuInfo[] newArray(int size) {
            // The array holds null entries until Android fills it.
            return new MenuInfo[size];
        }
    };
}
