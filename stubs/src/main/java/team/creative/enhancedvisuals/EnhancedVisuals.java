// Stand-in for EnhancedVisuals' mod class.
package team.creative.enhancedvisuals;

import team.creative.enhancedvisuals.common.event.EVEvents;

public class EnhancedVisuals {
    public static EVEvents EVENTS = new EVEvents();
}
