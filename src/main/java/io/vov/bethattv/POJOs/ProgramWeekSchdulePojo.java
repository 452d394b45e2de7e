package io.vov.bethattv.POJOs;

/**
 * Element type of ProgramScheduleActivity's week list; nothing reads its fields.
 */
public class ProgramWeekSchdulePojo {
}
