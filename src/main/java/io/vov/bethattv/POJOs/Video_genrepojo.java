/*
 * Wraps one video genre string, which is set by the constructor and can be replaced through
 * setVideo_genre, with no validation.
 */
package io.vov.bethattv.POJOs;

public class Video_genrepojo {

    private String video_genre ;

    public Video_genrepojo(String video_genre) {
        this.video_genre = video_genre;
    }

    public String getVideo_genre() {
        return video_genre;
    }

    public void setVideo_genre(String video_genre) {
        this.video_genre = video_genre;
    }
}
