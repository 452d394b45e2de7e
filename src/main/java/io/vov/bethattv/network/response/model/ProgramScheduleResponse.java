/*
 * Gson model mapping the schedule reply's info array to ProgramScheduleList entries, each one
 * schedule item.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

public class ProgramScheduleResponse extends AbstractApiResponse {
    /**
     * Starts as an empty list, so a reply lacking info gives no entries rather than null; the
     * getter returns this list itself.
     */
    @SerializedName("info")
    @Expose
    private List<ProgramScheduleList> programScheduleListList = new ArrayList<>();

    public List<ProgramScheduleList> getProgramScheduleListList() {
        return programScheduleListList;
    }

    public void setProgramScheduleListList(List<ProgramScheduleList> programScheduleListList) {
        this.programScheduleListList = programScheduleListList;
    }
}
