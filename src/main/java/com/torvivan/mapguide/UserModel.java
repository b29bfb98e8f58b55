package com.torvivan.mapguide;

/**
 * One row of the language list: its name and whether it is the checked one.
 */
public class UserModel {
    boolean isSelected;
    String userName;

    public UserModel(boolean isSelected, String userName) {
        this.isSelected = isSelected;
        this.userName = userName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUserName() {
        return userName;
    }
}
