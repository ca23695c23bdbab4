/*
 * Holds the help text as one string per help page, all built once in the static initializer. Pages
 * 0 and 2 are assembled by appending more paragraphs to their first literal with StringBuffer,
 * while page 1 is a single literal. Paragraphs end with CRLF, and body paragraphs open with a
 * two-space indent.
 */
package com.renvitia.newlyricitem;

public final class HelpTexts {
   /**
    * Indexed by help page number; HelpScreen reads the entry at its current pageIndex, so the
    * length must cover every page it can show.
    */
   public static String[] helpLines = new String[3];

   static {
      helpLines[0] = "  “同步歌词秀”是一款手机音乐播放软件。由于Java平台的特性，签名软件在使用过程中，也可能会频繁的出现安全提示。如果出现这种情况，您只需当跳出“允许请求”窗口时，选择“是，从不询问”，并点击继续，重复此操作两次，在使用软件的过程中就不会再出现安全提示了；\r\n";
      // Each step reads the entry, appends one more paragraph and writes the result back to the
      // same element, so the page text grows in place.
      String[] lines = helpLines;
      String text = lines[0];
      text = (new StringBuffer(String.valueOf(text))).append("  现在，您只要将声音文件和与声音文件同文件名的歌词文件保存在手机上同一文件夹里，就可以使用“同步歌词秀”边播放自己喜爱的手机音乐，边在手机音乐播放时同步显示歌词。没有歌词文件时，声音文件也会正常播放。").toString();
      lines[0] = text;
      helpLines[1] = "  “同步歌词秀”支持的是LRC格式的歌词文件，当用户选择播放一首歌曲后，如果手机上装载声音文件（mp3，m4a）的文件夹中有与声音文件同名的LRC歌词文件，即可在手机上显示出歌词。如果在歌词文件中包含歌手名称和专辑名称，那么在播放歌曲时可以显示出来。\r\n";
      // Page 2 opens with an indented section heading; the later headings are appended the same
      // way among the numbered steps.
      helpLines[2] = "        添加歌曲\r\n";
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("  1、进入歌词秀，选择歌曲播放列表界面中的“添加歌曲”，程序会自动搜索列出手机中所有可以播放的歌曲列表。\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("  2、使用上下键选择切换待选歌曲的名称。\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("  3、使用“标记”来为要添加进播放列表的歌曲做标记，标记完成后按“确定”键，即可将所选择的歌曲添加到播放列表中。\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("  4、同样，需要清除播放列表的歌曲时，重复上面步骤，取消已经标记歌曲的标记即可。\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      // Section headings carry a deeper leading indent than the two spaces used for body
      // paragraphs.
      text = (new StringBuffer(String.valueOf(text))).append("       选择播放\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("  1、使用上下键进入播放列表（歌词）区域，现在您可以使用“左右”键切换要播放的歌曲，按“确定”键播放选中的歌曲。\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("       播放歌曲\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("  1、选择“播放”按钮即可播放当前位置的歌曲。\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("  使用“左右”键来切换“暂停”、“停止”、“皮肤选择”、“歌词”、“添加歌曲”、“播放模式”的图标状态，选中的图标状态会亮显，按“确定”键，即可进入该状态。\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("       快进快退\r\n").toString();
      lines[2] = text;
      lines = helpLines;
      text = lines[2];
      text = (new StringBuffer(String.valueOf(text))).append("  “同步歌词秀3.0”提供快进快退功能，使用上下键切换到软件最上方的时间进度区域，使用“左右”键快速调整到您要播放的时间点开始播放就可以了。\r\n").toString();
      lines[2] = text;
   }
}
