// Stand-in for UpdateAppUtils' UiConfig.
package model;

public class UiConfig {

    /**
     * "SIMPLE" (the plain dialog), the only look this stand-in draws.
     */
    private String uiType = "SIMPLE";

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
