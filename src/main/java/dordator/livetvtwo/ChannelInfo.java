/*
 * Pairs a channel title with its position index; both fields are public and mutable.
 */
package dordator.livetvtwo;

public class ChannelInfo {
    public String title;
    public int index;

    ChannelInfo(String channelTitle, int channelIndex) {
        this.title = channelTitle;
        this.index = channelIndex;
    }
}
