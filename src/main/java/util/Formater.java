/*
 * Turns dates and multi-line text into display strings for HTML pages.
 */
package util;

import java.text.DateFormat;
import java.util.Date;

public class Formater {
    public static String getTime(Date d){
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(d);
    }
    public static String getContent(String content){
         // Markup is escaped first; then only CRLF pairs become <br/>; a lone \n stays unchanged.
         String str = content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
         str = str.replaceAll("\r\n", "<br/>");
         return str;
    }
}
