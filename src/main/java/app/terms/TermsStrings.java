/*
 * Holds the text, colours and sizes for the terms prompt dialog as mutable public fields with
 * defaults. Only the title is set by the constructor.
 */
package app.terms;

import android.graphics.Color;

public class TermsStrings {
    //提示框相关常量
    public String promptText = "温馨提示";
    //隐私政策文本内容
    public String bodyText = "亲爱的用户，欢迎使用本软件!!!\n" +
            "为了保护您的隐私和个人信息，\n" +
            "在您使用本软件前请认真阅读\n" +
            "《隐私政策》和《用户协议》，\n" +
            "在您同意并接受这些条款后\n" +
            "方可使用本软件，谢谢。";
    //按钮文本
    public String declineText = "不同意并退出App";
    public String agreeText = "同意";
    //各种属性
    public int highlightColor = 0xFFFF8800;
    public int cornerRadius = 8;
    public int textColor = Color.BLACK;
    public int titleColor = Color.BLACK;
    public int hintColor = 0xFF777777;
    public int accentColor = 0xFFFF0000;
    public int titleSize = 16;
    public int bodySize = 20;
    public int buttonSize = 16;
    public int dialogWidthDp = 24;
    public int dialogHeightDp = 27;
    public int state = 0;

    public TermsStrings(String title) {
        // The argument replaces the default prompt title "温馨提示".
        promptText = title;
    }
}
