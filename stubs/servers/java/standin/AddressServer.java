/*
 * Stand-in for the address service the reverification prompt's address search calls (the Loqate
 * Capture service the Licensee_SDK "LoqateReverificationPrompt" entry's base_url names), from the
 * addresses stubs/data/addresses.json holds:
 * GET Capture/Interactive/Find/v1.10/json6.ws?Text= finds the addresses whose words hold every word
 * of the text; the addresses found on one street and postcode come back as one entry of Type
 * "Street" when there are several, and a Container (that entry's Id) lists its addresses (the Text
 * then narrows them); each entry has its Text, Description and Highlight (where the words matched).
 * GET Capture/Interactive/Retrieve/v1.10/json6.ws?Id= answers the address with that Id, field by
 * field (no Items for an Id it does not hold).
 * It also stands in for the Loqate services the club selector's "Loqate" entry names (LoqateClient),
 * from the clubs and postcodes stubs/data/clubs.json holds:
 * POST Geocoding/Global/v1.00/json4.ws {key, input: [postcodes], country} answers an item per input
 * with its Input and the postcode's Latitude and Longitude as Results (none for a postcode it does
 * not hold).
 * POST DistanceFinder/Nearby/v1.00/json4.ws {key, locationListId, maxResults, originLocation
 * {latitude, longitude}, maxDistance} orders the clubs of that location list by their great-circle
 * distance from the origin, keeps those within maxDistance metres and at most maxResults, and
 * answers them as DestinationLocations (Id, Name, Address); with none, no DestinationLocations and
 * a Description, Cause and Resolution.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AddressServer extends LocalServer {

    private static final String GROUP_PREFIX = "GB|RM|S|";

    /** The earth's mean radius in metres, for the great-circle distance. */
    private static final double EARTH_RADIUS_METRES = 6_371_000;

    private final JsonObject country;
    private final List<JsonObject> addresses = new ArrayList<>();
    private final String locationListId;
    private final List<JsonObject> clubs = new ArrayList<>();
    private final Map<String, JsonObject> postcodes = new LinkedHashMap<>();

    public AddressServer(Path file, Path clubsFile, int port) throws IOException {
        super(port);
        JsonObject data = read(file);
        country = data.getAsJsonObject("country");
        for (JsonElement address : data.getAsJsonArray("addresses")) {
            addresses.add(address.getAsJsonObject());
        }
        JsonObject clubData = read(clubsFile);
        locationListId = clubData.get("locationListId").getAsString();
        for (JsonElement club : clubData.getAsJsonArray("clubs")) {
            clubs.add(club.getAsJsonObject());
        }
        clubData.getAsJsonObject("postcodes").entrySet()
            .forEach(entry -> postcodes.put(postcode(entry.getKey()), entry.getValue().getAsJsonObject()));
        server.createContext("/Capture/Interactive/Find/v1.10/json6.ws", this::find);
        server.createContext("/Capture/Interactive/Retrieve/v1.10/json6.ws", this::retrieve);
        server.createContext("/Geocoding/Global/v1.00/json4.ws", this::geocode);
        server.createContext("/DistanceFinder/Nearby/v1.00/json4.ws", this::nearby);
    }

    private static JsonObject read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    private void find(HttpExchange exchange) throws IOException {
        Map<String, String> query = Http.parameters(exchange);
        String[] words = parameter(query, "Text").toLowerCase(Locale.ROOT).trim().split("\\s+");
        String container = parameter(query, "Container");
        Map<String, List<JsonObject>> found = new LinkedHashMap<>();
        for (JsonObject address : addresses) {
            String group = GROUP_PREFIX + (field(address, "postcode") + "|" + field(address, "street")).toUpperCase(Locale.ROOT).replace(' ', '_');
            if ((container.isEmpty() || container.equals(group)) && matches(address, words)) {
                found.computeIfAbsent(group, key -> new ArrayList<>()).add(address);
            }
        }
        JsonArray items = new JsonArray();
        found.forEach((group, held) -> {
            if (container.isEmpty() && held.size() > 1) {
                JsonObject first = held.get(0);
                items.add(item(group, "Street", field(first, "street"), place(first) + " - " + held.size() + " Addresses", words));
            } else {
                held.forEach(address -> items.add(item(field(address, "id"), "Address", text(address), place(address), words)));
            }
        });
        JsonObject reply = new JsonObject();
        reply.add("Items", items);
        Http.json(exchange, 200, reply);
    }

    private void geocode(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        JsonArray items = new JsonArray();
        for (JsonElement input : request.getAsJsonArray("input")) {
            JsonArray results = new JsonArray();
            JsonObject place = postcodes.get(postcode(input.getAsString()));
            if (place != null) {
                JsonObject result = new JsonObject();
                result.addProperty("Latitude", place.get("latitude").getAsString());
                result.addProperty("Longitude", place.get("longitude").getAsString());
                results.add(result);
            }
            JsonObject item = new JsonObject();
            item.addProperty("Input", input.getAsString());
            item.add("Results", results);
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("Items", items);
        Http.json(exchange, 200, reply);
    }

    private void nearby(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        JsonObject origin = request.getAsJsonObject("originLocation");
        double latitude = origin.get("latitude").getAsDouble();
        double longitude = origin.get("longitude").getAsDouble();
        double maxDistance = has(request, "maxDistance") ? request.get("maxDistance").getAsDouble() : Double.MAX_VALUE;
        long maxResults = has(request, "maxResults") ? request.get("maxResults").getAsLong() : Long.MAX_VALUE;
        List<JsonObject> listed = locationListId.equals(has(request, "locationListId") ? request.get("locationListId").getAsString() : "") ? clubs : List.of();
        JsonArray locations = new JsonArray();
        listed.stream()
            .filter(club -> distance(latitude, longitude, club) <= maxDistance)
            .sorted(Comparator.comparingDouble(club -> distance(latitude, longitude, club)))
            .limit(maxResults)
            .forEach(club -> {
                JsonObject location = new JsonObject();
                location.addProperty("Id", field(club, "id"));
                location.addProperty("Name", field(club, "name"));
                location.addProperty("Address", field(club, "address"));
                JsonObject holder = new JsonObject();
                holder.add("DestinationLocation", location);
                locations.add(holder);
            });
        JsonObject reply = new JsonObject();
        if (locations.isEmpty()) {
            reply.addProperty("Description", "No locations found");
            reply.addProperty("Cause", listed.isEmpty() ? "There is no location list " + request.get("locationListId")
                : "No club lies within " + Math.round(maxDistance / 1000) + " km of you.");
            reply.addProperty("Resolution", "Try another location.");
        } else {
            reply.add("DestinationLocations", locations);
        }
        Http.json(exchange, 200, reply);
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        return new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static boolean has(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull();
    }

    /** "BN1 1EJ", whatever its case and spacing. */
    private static String postcode(String text) {
        return text.toUpperCase(Locale.ROOT).replaceAll("\\s+", "");
    }

    /** The great-circle (haversine) distance in metres from the point to [club]. */
    private static double distance(double latitude, double longitude, JsonObject club) {
        double toLatitude = club.get("latitude").getAsDouble();
        double toLongitude = club.get("longitude").getAsDouble();
        double halfChord = Math.pow(Math.sin(Math.toRadians(toLatitude - latitude) / 2), 2)
            + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(toLatitude)) * Math.pow(Math.sin(Math.toRadians(toLongitude - longitude) / 2), 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(halfChord));
    }

    private void retrieve(HttpExchange exchange) throws IOException {
        String id = parameter(Http.parameters(exchange), "Id");
        JsonArray items = new JsonArray();
        addresses.stream().filter(address -> field(address, "id").equals(id)).forEach(address -> items.add(details(address)));
        JsonObject reply = new JsonObject();
        reply.add("Items", items);
        Http.json(exchange, 200, reply);
    }

    /** The query parameter [name], whatever its case ("" when not sent). */
    private static String parameter(Map<String, String> query, String name) {
        return query.entrySet().stream().filter(entry -> entry.getKey().equalsIgnoreCase(name))
            .map(Map.Entry::getValue).findFirst().orElse("");
    }

    private static boolean matches(JsonObject address, String[] words) {
        String held = (text(address) + " " + place(address)).toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!held.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject item(String id, String type, String text, String description, String[] words) {
        JsonObject item = new JsonObject();
        item.addProperty("Id", id);
        item.addProperty("Type", type);
        item.addProperty("Text", text);
        item.addProperty("Highlight", highlight(text, words) + ";" + highlight(description, words));
        item.addProperty("Description", description);
        return item;
    }

    /** Where each word first stands in [text], as start-end ranges (end excluded), comma separated. */
    private static String highlight(String text, String[] words) {
        List<String> ranges = new ArrayList<>();
        for (String word : words) {
            int at = word.isEmpty() ? -1 : text.toLowerCase(Locale.ROOT).indexOf(word);
            if (at >= 0) {
                ranges.add(at + "-" + (at + word.length()));
            }
        }
        return String.join(",", ranges);
    }

    /** "Seaview House, 12 Regency Square": the building's name, its number and the street. */
    private static String text(JsonObject address) {
        return field(address, "buildingName").isEmpty() ? street(address) : field(address, "buildingName") + ", " + street(address);
    }

    /** "12 Regency Square": the building's number and the street. */
    private static String street(JsonObject address) {
        return (field(address, "buildingNumber") + " " + field(address, "street")).trim();
    }

    private static String place(JsonObject address) {
        return field(address, "city") + ", " + field(address, "postcode");
    }

    private JsonObject details(JsonObject address) {
        List<String> lines = new ArrayList<>();
        if (!field(address, "buildingName").isEmpty()) {
            lines.add(field(address, "buildingName"));
        }
        lines.add(street(address));
        JsonObject details = new JsonObject();
        details.addProperty("Id", field(address, "id"));
        for (String empty : List.of("DomesticId", "Department", "Company", "SubBuilding", "SecondaryStreet", "Block",
                "Neighbourhood", "District", "AdminAreaCode", "ProvinceCode", "SortingNumber1", "SortingNumber2", "Barcode", "POBoxNumber")) {
            details.addProperty(empty, "");
        }
        details.addProperty("Language", "ENG");
        details.addProperty("LanguageAlternatives", "ENG");
        details.addProperty("BuildingNumber", field(address, "buildingNumber"));
        details.addProperty("BuildingName", field(address, "buildingName"));
        details.addProperty("Street", field(address, "street"));
        details.addProperty("City", field(address, "city"));
        for (int line = 1; line <= 5; line++) {
            details.addProperty("Line" + line, line <= lines.size() ? lines.get(line - 1) : "");
        }
        details.addProperty("AdminAreaName", field(address, "city"));
        details.addProperty("Province", field(address, "county"));
        details.addProperty("ProvinceName", field(address, "county"));
        details.addProperty("PostalCode", field(address, "postcode"));
        details.addProperty("CountryName", country.get("name").getAsString());
        details.addProperty("CountryIso2", country.get("iso2").getAsString());
        details.addProperty("CountryIso3", country.get("iso3").getAsString());
        details.addProperty("CountryIsoNumber", country.get("isoNumber").getAsInt());
        details.addProperty("Label", String.join("\n", lines) + "\n" + field(address, "city").toUpperCase(Locale.ROOT)
            + "\n" + field(address, "postcode") + "\n" + country.get("name").getAsString().toUpperCase(Locale.ROOT));
        details.addProperty("Type", "Residential");
        details.addProperty("DataLevel", "Premise");
        return details;
    }

    private static String field(JsonObject address, String name) {
        return address.has(name) ? address.get(name).getAsString() : "";
    }
}
