// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: render data; AdProduct uses its components.
package com.elravo.sdk.render.data;

public class NoahRenderBean {
    public static class ComponentsDTO {
        public int componentId;
    }
}
