package io.vov.bethattv.POJOs;

/**
 * One day of the schedule strip: weekday label, month and day label, and the yyyy/MM/dd date.
 */
public class ScheduleSlider {

    private String date;
    private String day;
    private String fullDate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getFullDate() {
        return fullDate;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }
}
