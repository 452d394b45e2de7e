/*
 * Holds one topic record whose values are all kept as strings: its id, name, agent id, creation
 * time, communication flag, message number, activity reset, ofset and remaining messages. It also
 * carries a list of nested interect_allow entries, each holding a single interect_type string.
 * Each value is only stored and returned through getters and setters, with no parsing or
 * validation.
 */
package io.vov.bethattv.Model;

import java.util.ArrayList;

public class TopicResponseModel {

    private String topic_id;
    private String topic_name;
    private String agent_id;
    private String created_time;
    /**
     * This field and the three after it are Strings, so any numeric or yes/no meaning has to be
     * parsed by the caller, which must also allow for null or unexpected text.
     */
    private String topic_allow_communication;
    private String topic_message_num;
    private String topic_activity_reset;
    private String ofset;
    private String remain_message;
    /**
     * This is null until set, so callers must null-check it before iterating.
     */
    private ArrayList<interect_allow> interect_allow;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getTopic_allow_communication() {
        return topic_allow_communication;
    }

    public void setTopic_allow_communication(String topic_allow_communication) {
        this.topic_allow_communication = topic_allow_communication;
    }

    public String getTopic_message_num() {
        return topic_message_num;
    }

    public void setTopic_message_num(String topic_message_num) {
        this.topic_message_num = topic_message_num;
    }

    public String getTopic_activity_reset() {
        return topic_activity_reset;
    }

    public void setTopic_activity_reset(String topic_activity_reset) {
        this.topic_activity_reset = topic_activity_reset;
    }

    public String getOfset() {
        return ofset;
    }

    public void setOfset(String ofset) {
        this.ofset = ofset;
    }

    public String getRemain_message() {
        return remain_message;
    }

    public void setRemain_message(String remain_message) {
        this.remain_message = remain_message;
    }

    public ArrayList<TopicResponseModel.interect_allow> getInterect_allow() {
        return interect_allow;
    }

    /**
     * The caller's list object itself is stored, so later changes to that list show through
     * getInterect_allow().
     */
    public void setInterect_allow(ArrayList<TopicResponseModel.interect_allow> interect_allow) {
        this.interect_allow = interect_allow;
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * TopicResponseModel, and code outside must create one with outer.new interect_allow().
     */
    public class interect_allow {

        /**
         * The field is public and also has a getter and setter, so direct writes and
         * setInterect_type change the same value.
         */
        public String interect_type;

        public String getInterect_type() {
            return interect_type;
        }

        public void setInterect_type(String interect_type) {
            this.interect_type = interect_type;
        }
    }
}
