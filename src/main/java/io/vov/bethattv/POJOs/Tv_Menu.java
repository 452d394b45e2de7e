/*
 * Wraps a single menu item label, which is set at construction and can be replaced through
 * setMenu_item.
 */
package io.vov.bethattv.POJOs;

public class Tv_Menu {

    String Menu_item;
    public Tv_Menu(String menu_item) {
        Menu_item = menu_item;
    }

    public String getMenu_item() {
        return Menu_item;
    }

    public void setMenu_item(String menu_item) {
        Menu_item = menu_item;
    }
}
