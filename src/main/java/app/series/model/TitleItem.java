/*
 * Common read access to a title's name, source id, media and HLS stream.
 */
package app.series.model;

import app.media.Media;

import java.util.ArrayList;

public interface TitleItem
{
    ArrayList<Media> getMedias();
    HlsMedia getHls();

    String getSourceId();
    String getName();
}
