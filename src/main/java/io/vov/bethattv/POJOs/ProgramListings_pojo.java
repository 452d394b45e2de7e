/*
 * Holds one program listing: an Integer icon value, a name and a category. All three are set by
 * the constructor and can be replaced later through the setters.
 */
package io.vov.bethattv.POJOs;

public class ProgramListings_pojo {

    /**
     * These fields have package access, so classes in the same package can read or change them
     * directly, bypassing the setters.
     */
    Integer program_IconPath;
    String program_Name,program_Category;

    /**
     * Nothing is checked on the way in, so null arguments are stored as given.
     */
    public ProgramListings_pojo(Integer program_IconPath, String program_Name, String program_Category) {
        this.program_IconPath = program_IconPath;
        this.program_Name = program_Name;
        this.program_Category = program_Category;
    }



    public Integer getProgram_IconPath() {
        return program_IconPath;
    }

    public void setProgram_IconPath(Integer program_IconPath) {
        this.program_IconPath = program_IconPath;
    }

    public String getProgram_Name() {
        return program_Name;
    }

    public void setProgram_Name(String program_Name) {
        this.program_Name = program_Name;
    }

    public String getProgram_Category() {
        return program_Category;
    }

    public void setProgram_Category(String program_Category) {
        this.program_Category = program_Category;
    }
}
