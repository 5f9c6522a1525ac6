/*
 * Holds one programme's seven text fields. The constructor sets all of them together and keeps
 * each value as given, null included. Only the title, date and author have getters and setters;
 * the time, image, name and link fields are read back only through toString.
 */
package com.aldaro.jawhrafmlite.data.entities;

/**
 * One programme of the schedule, as read from a programme page.
 */
public class RadioProgramsData {
    private String titlePogram;
    private String dateProgram;
    private String auteurProgram;
    private String timeProgram;
    private String imgProgram;
    private String nameProgram;
    private String linkProgram;

    /**
     * Parameters follow the field order, so callers passing strings positionally must keep it:
     * title, date, author, time, image, name, link.
     */
    public RadioProgramsData(String titlePogram, String dateProgram, String auteurProgram, String timeProgram,
                             String imgProgram, String nameProgram, String linkProgram) {
        this.titlePogram = titlePogram;
        this.dateProgram = dateProgram;
        this.auteurProgram = auteurProgram;
        this.timeProgram = timeProgram;
        this.imgProgram = imgProgram;
        this.nameProgram = nameProgram;
        this.linkProgram = linkProgram;
    }

    public String getTitlePogram() {
        return titlePogram;
    }

    public void setTitlePogram(String titlePogram) {
        this.titlePogram = titlePogram;
    }

    public String getDateProgram() {
        return dateProgram;
    }

    public void setDateProgram(String dateProgram) {
        this.dateProgram = dateProgram;
    }

    public String getAuteurProgram() {
        return auteurProgram;
    }

    public void setAuteurProgram(String auteurProgram) {
        this.auteurProgram = auteurProgram;
    }

    /**
     * Builds a one-line dump of all seven fields, printing "null" for any unset one.
     */
    @Override
    public String toString() {
        return "RadioProgramsData(titlePogram=" + titlePogram + ", dateProgram=" + dateProgram
                + ", auteurProgram=" + auteurProgram + ", timeProgram=" + timeProgram + ", imgProgram=" + imgProgram
                + ", nameProgram=" + nameProgram + ", linkProgram=" + linkProgram + ")";
    }
}
