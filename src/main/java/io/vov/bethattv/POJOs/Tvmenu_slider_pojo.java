/*
 * Pairs an Integer icon value with a program name for one slider entry. Both are set by the
 * constructor and can be changed through the setters.
 */
package io.vov.bethattv.POJOs;

public class Tvmenu_slider_pojo {

    /**
     * These fields have package access, so classes in the same package can read or write them
     * without the setters.
     */
    Integer program_icon;
    String program_name;

    public Tvmenu_slider_pojo(Integer program_icon, String program_name) {
        this.program_icon = program_icon;
        this.program_name = program_name;
    }

    public Integer getProgram_icon() {
        return program_icon;
    }

    public void setProgram_icon(Integer program_icon) {
        this.program_icon = program_icon;
    }

    public String getProgram_name() {
        return program_name;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }
}
